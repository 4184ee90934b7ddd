/*
 * Builds named components from the "components" array of a JSON definition through a component
 * factory, then reads the "machine" object for an initial state and, per state key, transitions
 * that map signal classes to next states. Signals passed to sendBroadcast are queued as messages
 * on a Handler bound to the main looper. The callback first delivers each signal to the receivers
 * registered for its class, then applies the current state's transition, if any, and finally
 * disposes the signal. startMachine announces the initial state as a change from the "unknown"
 * state.
 */
package com.renlevex.abaf.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.renlevex.abaf.api.AbstractComponent;
import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.exceptions.VgAfException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State machine that builds its components from a JSON definition, dispatches
 * signals to registered receivers on the main looper and switches states
 * according to the declared transitions.
 */
public class VgAfStateMachine {

	private Context mContext;
	private HashMap<String, AbstractComponent> mComponents = new HashMap<String, AbstractComponent>();
	private HashMap<String, Class<? extends AbstractSignal>> mSignalRepository;
	private HashMap<String, Serializable> mStateRepository;
	private Serializable mCurrentState;

	private class HandlerCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {
			Object obj = msg.obj;
			if (obj != null && obj instanceof AbstractSignal) {
				AbstractSignal signal = (AbstractSignal)obj;
				// 1. Gestion des receveurs
				@SuppressWarnings("rawtypes")
				Class c = signal.getClass();
				// 1.1. Envoi du signal à tous les receveurs concernés
				List<VgAfSignalHandler> handlers = mListeners.get(c);
				// Lookup uses the signal's exact runtime class, so receivers registered for a
				// superclass are not called for subclass signals.
				if (handlers != null) {
					for (VgAfSignalHandler handler : handlers) {
						// 1.1.1. Récupération de l'instance de la classe (utile lorque la classe n'est pas statique
						@SuppressWarnings("unused")
						Class l = handler.getClass().getEnclosingClass();
						// 1.1.2. Envoi du signal (cast vers le bon type)
						handler.handleSignal((AbstractSignal) c.cast(signal));
					}
				}
				// 2. Gestion de la machine à états
				HashMap<Class<? extends AbstractSignal>, Serializable> otherStates = mTransitions.get(mCurrentState);
				// A state with no transition entry for this signal class keeps the current state
				// unchanged.
				if (otherStates != null) {
					Serializable newState = otherStates.get(c);
					if (newState != null) {
						// The state signal is queued rather than handled now, so receivers see it
						// after this message completes, when mCurrentState already holds newState.
						sendBroadcast(new VgAfStateSignal(mCurrentState, newState));
						mCurrentState = newState;						
					}
				}
				
				// 3. Libération du signal
				signal.dispose();
			}
			// Returning true marks every message as consumed, including those whose obj is not a
			// signal.
			return true;
		}
		
	}
	

	private final Handler mHandler;

	
	/**
	 * Constructor.
	 */
	public VgAfStateMachine(Context context, HashMap<String, Class<? extends AbstractComponent>> componentClasses, HashMap<String, Class<? extends AbstractSignal>> signalClasses, HashMap<String, Serializable> stateClasses, Class machineClass, JSONObject definition) throws RuntimeException {
		mContext = context;
		mComponentFactory = new VgAfComponentFactory(componentClasses, signalClasses);
		mSignalRepository = signalClasses;
		mStateRepository = stateClasses;

		// Callbacks run on the main thread whatever thread calls sendBroadcast, so receivers and
		// state changes happen there.
		mHandler = new Handler(mContext.getMainLooper(), new HandlerCallback());
		JSONArray components = definition.optJSONArray("components");

		if (components != null) {
			for (int i=0; i<components.length(); i++) {
				JSONObject componentDef = components.optJSONObject(i);
				if (componentDef != null) {
					AbstractComponent component = mComponentFactory.createComponent(this, componentDef);
					// A later definition with the same id replaces the earlier component in the
					// map.
					mComponents.put(componentDef.optString("id"), component);
				}
			}
		}
		
		try {
			JSONObject machine = definition.optJSONObject("machine");
			if (machine != null) {
				// An initial state id missing from the repository leaves mCurrentState null.
				mCurrentState = mStateRepository.get(machine.optString("initialState"));
				// Once "machine" is present, "transitions" is required: its absence throws a
				// JSONException, rethrown below as a RuntimeException.
				JSONObject transitions = machine.getJSONObject("transitions");
				if (transitions != null) {
					Iterator<String> keys = transitions.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						// A key missing from the repository maps to null, so its transitions are
						// stored under the null key and apply while mCurrentState is null.
						Object state = mStateRepository.get(key);
						JSONArray stateDef = transitions.getJSONArray(key);
						readStateDefinition(state, stateDef);
					}
				}
			}
		} catch (JSONException e) {
			throw new RuntimeException("Error in state machine definition", e);
		}
	}
	

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void readStateDefinition(Object state, JSONArray stateDef) {
		HashMap<Class<? extends AbstractSignal>, Serializable> otherStates = mTransitions.get(state);
		// Only the first definition of a state is kept; later keys resolving to the same state
		// object are ignored.
		if (otherStates != null) return;
		otherStates = new HashMap<Class<? extends AbstractSignal>, Serializable>();
		for (int i=0; i<stateDef.length(); i++) {
			try {
				JSONObject transition = stateDef.getJSONObject(i);
				if (transition != null) {
					String signalId = transition.getString("signal");
					Class signalType = mSignalRepository.get(signalId);
					String newStateId = transition.getString("newState");
					Serializable newState = mStateRepository.get(newStateId);
					// Transitions naming an unknown signal or state are dropped; malformed entries
					// throw and are skipped by the empty catch, so the remaining transitions still
					// load.
					if (signalType != null && newState != null)
						otherStates.put(signalType, newState);
					
				}
			} catch (Exception ex) {};
		}
		mTransitions.put(state, otherStates);
	}


	public void dispose() {
		for (Map.Entry<String, AbstractComponent> component : mComponents.entrySet()) {
			component.getValue().dispose();
		}
		// Clearing after disposal makes getComponent return null for every path afterwards.
		mComponents.clear();
	}
	
	public AbstractComponent getComponent(String path) {
		// For example "a.b" becomes ["a", "b"]; the dot is escaped because split takes a regular
		// expression.
		return getComponent(path.split("\\."));
	}
	
	private HashMap<Object, HashMap<Class<? extends AbstractSignal>, Serializable>> mTransitions = new HashMap<Object, HashMap<Class<? extends AbstractSignal>, Serializable>>();
	
	private HashMap<Class, List<VgAfSignalHandler>> mListeners = new HashMap<Class, List<VgAfSignalHandler>>();
	
	public void registerReceiver(VgAfSignalHandler receiver, Class<? extends AbstractSignal> signal) throws VgAfException {
		List<VgAfSignalHandler> handlers = mListeners.get(signal);
		if (handlers == null) {
			handlers = new LinkedList<VgAfSignalHandler>();
			mListeners.put(signal, handlers);
		}
		handlers.add(receiver);
	}
	
	
	public void sendBroadcast(AbstractSignal signal) {
        Message m = mHandler.obtainMessage();
        m.obj = signal;
        mHandler.sendMessage(m);
	}

	
	public void startMachine() {
		// Receivers see this as an ordinary state signal, queued behind any messages already sent.
		Serializable unknown = mStateRepository.get("unknown");
		sendBroadcast(new VgAfStateSignal(unknown, mCurrentState));
	}
	
	public void unregisterReceiver(VgAfSignalHandler receiver) throws VgAfException {
		// The signal class comes from the receiver's SignalHandler annotation, so removal only
		// affects the list stored under that class.
		SignalHandler ann = receiver.getClass().getAnnotation(SignalHandler.class);
		@SuppressWarnings("rawtypes")
		Class signal = ann.signal();
		List<VgAfSignalHandler> handlers = mListeners.get(signal);
		if (handlers != null) handlers.remove(receiver);
	}
	
	

	/**
	 * Getter method to get Component by name.
	 * 
	 * @return : Component instance.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private AbstractComponent getComponent(String[] paths) {
		AbstractComponent result = null;
		if (paths.length > 0) {
			String name = paths[0];
			result = mComponents.get(name);
			// For ["a", "b"], component "a" is found here and ["b"] is resolved by that
			// component's own getComponent; an unknown first name returns null.
			if (paths.length == 1 || result == null) {
				return result;
			} else {
				return result.getComponent(Arrays.copyOfRange(paths, 1, paths.length));
			}
		}
		return result;
	}
	
	final VgAfComponentFactory mComponentFactory;

	
	

	public Context getContext() {
		return mContext;
	}


	public HashMap<String, Class<? extends AbstractSignal>> getSignalRepository() {
		return mSignalRepository;
	}
	
	
	/**
	 * The runnable runs on the main looper, in order with signals already queued.
	 */
	public void post(Runnable r) {
		mHandler.post(r);
	}
	
}
