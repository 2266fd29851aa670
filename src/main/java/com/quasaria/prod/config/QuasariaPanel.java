/*
 * The panel the configuration views are built on.
 */
package com.quasaria.prod.config;

import javax.swing.JPanel;

public class QuasariaPanel extends JPanel {
}
