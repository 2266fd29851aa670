/*
 * One type over the configuration components a factory creates, each bound to its model.
 */
package com.quasaria.prod.config;

import com.quasaria.prod.config.model.IComponentModel;

public interface QuasariaBaseComponent {
    IComponentModel getComponentModel();

    int getComponentValue();

    void setComponentValue(int value);
}
