/*
 * Starts the DA configuration tool: a window holding the DA pane, linked to the card whose SNMP
 * address (such as udp:host/port) is the first argument.
 */
package com.quasaria.configviews.monitor.DAConfig;

import com.quasaria.prod.config.QuasariaDeviceLink;
import com.quasaria.prod.config.basecmp.monitor.DA.DA;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class DAConfigMain {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: DAConfigMain <card address, such as udp:host/161>");
            return;
        }
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame("DA Configuration");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.getContentPane().add(new DAConfigTabPane());
            frame.pack();
            frame.setVisible(true);
        });
        new QuasariaDeviceLink(args[0], DA.getInstance()).start();
    }
}
