/*
 * Stand-in for com.renlevex.abaf.runtime.VgAfComponentFactory (the component/state-machine runtime of the renamed indoor-map
 * SDK), which is not served here: makes the components of a state-machine definition: the class named by a definition's "type" is built with its (VgAfStateMachine, JSONObject) constructor, and the definitions under "components" become its children.
 */
package com.renlevex.abaf.runtime;

import com.renlevex.abaf.api.AbstractComponent;
import com.renlevex.abaf.api.AbstractSignal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

public class VgAfComponentFactory {
    private final HashMap<String, Class<? extends AbstractComponent>> mComponentClasses;

    public VgAfComponentFactory(HashMap<String, Class<? extends AbstractComponent>> componentClasses,
            HashMap<String, Class<? extends AbstractSignal>> signalClasses) {
        mComponentClasses = componentClasses;
    }

    public AbstractComponent createComponent(VgAfStateMachine machine, JSONObject definition) {
        String type = definition.optString("type");
        Class<? extends AbstractComponent> componentClass = mComponentClasses.get(type);
        if (componentClass == null) {
            throw new RuntimeException("Unknown component type: " + type);
        }
        AbstractComponent component;
        try {
            component = componentClass.getConstructor(VgAfStateMachine.class, JSONObject.class)
                    .newInstance(machine, definition);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create component " + type, e);
        }
        JSONArray children = definition.optJSONArray("components");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                JSONObject childDef = children.optJSONObject(i);
                if (childDef != null) {
                    component.addComponent(childDef.optString("id"), createComponent(machine, childDef));
                }
            }
        }
        return component;
    }
}
