package com.renlevex.libVisioMove;

public class libVisioMoveJNI {
}
