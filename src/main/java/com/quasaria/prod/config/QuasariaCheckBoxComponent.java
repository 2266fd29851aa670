/*
 * A checkbox bound to a checkbox model: ticked while the model's value is 2. A read-only one is
 * disabled; on a writable one the user's tick or clear sets the model to 2 or 1.
 */
package com.quasaria.prod.config;

import com.quasaria.prod.config.model.ICheckBoxModel;
import com.quasaria.prod.config.model.IComponentModel;

import javax.swing.JCheckBox;

public class QuasariaCheckBoxComponent extends JCheckBox implements QuasariaBaseComponent {
    private final ICheckBoxModel model;

    public QuasariaCheckBoxComponent(ICheckBoxModel model) {
        super(model.getComponentLabel());
        this.model = model;
        setEnabled(!model.isReadOnly());
        setComponentValue(model.getValue());
        model.addChangeListener(e -> setComponentValue(model.getValue()));
        addActionListener(e -> model.setValue(getComponentValue()));
    }

    public IComponentModel getComponentModel() {
        return model;
    }

    public int getComponentValue() {
        return isSelected() ? 2 : 1;
    }

    public void setComponentValue(int value) {
        setSelected(value == 2);
    }
}
