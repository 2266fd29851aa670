/*
 * The model of a combo box: its value is the value of one of its choices.
 */
package com.quasaria.prod.config.model;

import com.quasaria.prod.config.QuasariaComboItem;

import java.util.List;

public interface IComboModel extends IComponentModel {
    void addChoice(QuasariaComboItem item);

    List<QuasariaComboItem> getChoices();
}
