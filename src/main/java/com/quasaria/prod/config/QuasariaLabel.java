/*
 * The label of a configuration component, taken from its model.
 */
package com.quasaria.prod.config;

import javax.swing.JLabel;

public class QuasariaLabel extends JLabel {
    public QuasariaLabel(QuasariaBaseComponent component) {
        super(component.getComponentModel().getComponentLabel());
    }
}
