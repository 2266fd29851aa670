/*
 * A combo box over the choices of a combo model. It selects the choice of the model's value, and
 * nothing while that value matches no choice (0 before the device has been read).
 */
package com.quasaria.prod.config;

import com.quasaria.prod.config.model.IComboModel;
import com.quasaria.prod.config.model.IComponentModel;

import javax.swing.JComboBox;

public class QuasariaComboBoxComponent extends JComboBox<QuasariaComboItem> implements QuasariaBaseComponent {
    private final IComboModel model;

    public QuasariaComboBoxComponent(IComboModel model) {
        super(model.getChoices().toArray(new QuasariaComboItem[0]));
        this.model = model;
        setComponentValue(model.getValue());
        model.addChangeListener(e -> setComponentValue(model.getValue()));
    }

    public IComponentModel getComponentModel() {
        return model;
    }

    public int getComponentValue() {
        QuasariaComboItem item = (QuasariaComboItem)getSelectedItem();
        return item == null ? 0 : item.getValue();
    }

    /**
     * Selects the choice of this value on this component only; the model keeps its own.
     */
    public void setComponentValue(int value) {
        int index = -1;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemAt(i).getValue() == value) {
                index = i;
            }
        }
        setSelectedIndex(index);
    }
}
