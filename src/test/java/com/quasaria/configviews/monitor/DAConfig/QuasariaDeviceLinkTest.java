/*
 * Runs a real device link against a local DA card agent, in a fixed order that shares one pane,
 * one link and one agent. The link starts before any agent listens. The second test starts the
 * agent with the card's values, the third raises a fault on the agent, and the fourth sends a tick
 * back to the card. Error output is captured so the link's log lines can be awaited.
 */
package com.quasaria.configviews.monitor.DAConfig;

import static org.junit.jupiter.api.Assertions.*;

import com.quasaria.prod.config.QuasariaDeviceLink;
import com.quasaria.prod.config.basecmp.monitor.DA.DA;

import dacard.DACardAgent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramSocket;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Each test depends on what the earlier ones left behind, so they must run in this order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class QuasariaDeviceLinkTest {
    static final String NO_LOCK_STATUS = DA.BASE_OID + "4.1.1.3.1";
    static final String NO_LOCK_SEND_TRAP = DA.BASE_OID + "4.1.1.2.1";
    static final PrintStream stderr = System.err;
    static final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    static DAConfigTabPane pane;
    static String address;
    static DACardAgent agent;

    @BeforeAll
    static void startLinkWithNoAgentYet() throws Exception {
        // A free UDP port is found by opening and closing a socket, so nothing answers at that
        // address until the agent binds it.
        try (DatagramSocket socket = new DatagramSocket()) {
            address = "udp:127.0.0.1/" + socket.getLocalPort();
        }
        // Error output is redirected before the link starts, so its first "No answer" line is
        // caught.
        System.setErr(new PrintStream(errors, true));
        // The pane is built first so that its models exist when the link collects them.
        pane = new DAConfigTabPane();
        new QuasariaDeviceLink(address, DA.getInstance()).start();
    }

    @AfterAll
    static void stopAgent() throws Exception {
        System.setErr(stderr);
        agent.close();
    }

    /**
     * Polls every 100 ms for up to 100 tries, about 10 seconds, then asserts the condition one
     * last time.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    @Order(1)
    void noAnswerKeepsDashes() throws Exception {
        waitFor(() -> errors.toString().contains("No answer from " + address));
        // Without an answer the models stay at 0, so both read-only fields keep "--".
        assertEquals("--", pane.monitorSettings.videorateTextField.getText());
        assertEquals("--", pane.monitorSettings.m310TextField.getText());
    }

    @Test
    @Order(2)
    void cardRateAndModeReachReadOnlyFields() throws Exception {
        // The agent gets a value for every OID the pane reads; the rate value 5 is expected to
        // show as "360Mb/s". The link's next read, within 2 seconds, picks these up.
        agent = new DACardAgent(address, DA.BASE_OID + "3.1.1.1=1", DA.BASE_OID + "3.1.1.2=5",
                NO_LOCK_SEND_TRAP + "=1", DA.BASE_OID + "4.1.1.2.2=1", NO_LOCK_STATUS + "=1", DA.BASE_OID + "4.1.1.3.2=1");
        waitFor(() -> pane.monitorSettings.videorateTextField.getText().equals("360Mb/s"));
        assertEquals("310M", pane.monitorSettings.m310TextField.getText());
    }

    @Test
    @Order(3)
    void cardNoLockFaultShowsAndMakesRateNotValid() throws Exception {
        // This changes the agent's value directly. The next GET raises No Lock, which ticks its
        // box and makes the rate read "Not Valid".
        agent.set(NO_LOCK_STATUS + "=2");
        waitFor(() -> pane.trapEnablePanel.faultPresent_noLock_TrapStatus_Faults_DA_CheckBox1.isSelected());
        assertEquals("Not Valid", pane.monitorSettings.videorateTextField.getText());
    }

    @Test
    @Order(4)
    void trapEnableTickIsWrittenToCard() throws Exception {
        // The click runs on the Swing thread, as a user's click would. It moves the send-trap
        // model from 1 to 2, and the link queues a SET that the agent accepts for send-trap
        // objects.
        SwingUtilities.invokeAndWait(() -> pane.trapEnablePanel.sendTrap_noLock_TrapEnable_Faults_DA_CheckBox1.doClick());
        waitFor(() -> agent.get(NO_LOCK_SEND_TRAP) == 2);
    }
}
