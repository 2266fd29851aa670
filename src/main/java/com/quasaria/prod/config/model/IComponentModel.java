/*
 * The value behind a configuration component: its label, the OID of the device object it stands
 * for, whether the user may change it, and an int value (0 until the device has been read).
 */
package com.quasaria.prod.config.model;

import javax.swing.event.ChangeListener;

public interface IComponentModel {
    String getComponentLabel();

    void setComponentLabel(String label);

    String getOID();

    void setOID(String oid);

    boolean isReadOnly();

    void setReadOnly(boolean readOnly);

    int getValue();

    /**
     * Tells the change listeners when the value differs from the one held.
     */
    void setValue(int value);

    void addChangeListener(ChangeListener listener);
}
