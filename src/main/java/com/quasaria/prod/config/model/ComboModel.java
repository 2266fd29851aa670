/*
 * Plain implementation of IComboModel.
 */
package com.quasaria.prod.config.model;

import com.quasaria.prod.config.QuasariaComboItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices are kept in the order added. getChoices returns the live list, but a combo component
 * copies the choices when it is built, so choices added later do not appear in it.
 */
public class ComboModel extends ComponentModel implements IComboModel {
    private final List<QuasariaComboItem> choices = new ArrayList<>();

    public void addChoice(QuasariaComboItem item) {
        choices.add(item);
    }

    public List<QuasariaComboItem> getChoices() {
        return choices;
    }
}
