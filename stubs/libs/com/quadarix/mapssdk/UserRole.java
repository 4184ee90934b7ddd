/*
 * Stand-in for com.quadarix.mapssdk.UserRole (the renamed indoor-maps SDK), which is not served
 * here: a user role of the solution, by id and name.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

final class UserRole {
    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;
}
