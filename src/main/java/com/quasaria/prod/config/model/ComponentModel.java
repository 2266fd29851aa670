/*
 * Plain implementation of IComponentModel.
 */
package com.quasaria.prod.config.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ComponentModel implements IComponentModel {
    private String label;
    private String oid;
    private boolean readOnly;
    private int value;
    private final List<ChangeListener> listeners = new ArrayList<>();

    public String getComponentLabel() {
        return label;
    }

    public void setComponentLabel(String label) {
        this.label = label;
    }

    public String getOID() {
        return oid;
    }

    public void setOID(String oid) {
        this.oid = oid;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public int getValue() {
        return value;
    }

    /**
     * Listeners are told only when the value differs. Setting an equal value, such as a repeated
     * read of an unchanged device object, is silent.
     */
    public void setValue(int value) {
        if (this.value != value) {
            this.value = value;
            ChangeEvent event = new ChangeEvent(this);
            // Listeners run synchronously on the caller's thread, in the order they were added.
            for (ChangeListener listener : listeners) {
                listener.stateChanged(event);
            }
        }
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }
}
