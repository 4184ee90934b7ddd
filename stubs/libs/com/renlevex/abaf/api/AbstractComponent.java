/*
 * Stand-in for com.renlevex.abaf.api.AbstractComponent (the component/state-machine runtime of the renamed indoor-map
 * SDK), which is not served here: a component of the state machine, made from its JSON definition, with the child components found under its id path.
 */
package com.renlevex.abaf.api;

import com.renlevex.abaf.runtime.VgAfStateMachine;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractComponent {
    protected final VgAfStateMachine mStateMachine;
    protected final JSONObject mDefinition;
    private final Map<String, AbstractComponent> mComponents = new HashMap<>();

    protected AbstractComponent(VgAfStateMachine stateMachine, JSONObject definition) {
        mStateMachine = stateMachine;
        mDefinition = definition;
    }

    public void addComponent(String id, AbstractComponent component) {
        mComponents.put(id, component);
    }

    /** The child at the end of the id path, or null when a step is missing. */
    public AbstractComponent getComponent(String[] paths) {
        if (paths.length == 0) {
            return this;
        }
        AbstractComponent child = mComponents.get(paths[0]);
        if (child == null || paths.length == 1) {
            return child;
        }
        return child.getComponent(Arrays.copyOfRange(paths, 1, paths.length));
    }

    public void dispose() {
        for (AbstractComponent child : mComponents.values()) {
            child.dispose();
        }
        mComponents.clear();
    }
}
