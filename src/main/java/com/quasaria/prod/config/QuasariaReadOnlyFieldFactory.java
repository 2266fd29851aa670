/*
 * Shows a combo's value in a text field the user cannot edit.
 */
package com.quasaria.prod.config;

import javax.swing.JTextField;

public class QuasariaReadOnlyFieldFactory {
    /**
     * The field shows the label of the combo's selected item, now and whenever the selection
     * changes. While nothing is selected it keeps its text, or shows noSelectionText when that is
     * not null.
     */
    public static void associateReadOnlyField(JTextField field, QuasariaComboBoxComponent combo, String noSelectionText) {
        field.setEditable(false);
        Runnable show = () -> {
            Object item = combo.getSelectedItem();
            if (item != null) {
                field.setText(item.toString());
            } else if (noSelectionText != null) {
                field.setText(noSelectionText);
            }
        };
        show.run();
        combo.addItemListener(e -> show.run());
    }
}
