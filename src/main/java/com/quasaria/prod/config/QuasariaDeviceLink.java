/*
 * The SNMP v2c link between a component factory's models and the device. A Swing timer reads every
 * model's OID in one GET and sets the values on the Swing thread; a user change of a writable model
 * is sent to the device as a SET of its OID.
 */
package com.quasaria.prod.config;

import com.quasaria.prod.config.factory.ProductComponentFactory;
import com.quasaria.prod.config.model.IComponentModel;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class QuasariaDeviceLink {
    /**
     * Milliseconds between the starts of two reads of the device; the Swing timer uses it as its
     * delay.
     */
    private static final int READ_PERIOD = 2000;
    private final String address;
    private final Snmp snmp;
    /**
     * Community "public", SNMP v2c, a 500 ms timeout and one retry, so a request nobody answers
     * blocks the request thread for about a second (two attempts) before send returns null.
     */
    private final CommunityTarget<Address> target;
    /**
     * In OID order, so a read sets the video rate before the No Lock flag that may override it.
     */
    private final Map<OID, IComponentModel> models = new TreeMap<>();
    /**
     * A single thread runs every GET and SET one at a time, in the order they were queued, so the
     * Swing thread never waits on the network. Being a daemon, it does not keep the JVM alive once
     * the window has closed.
     */
    private final ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "device link");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The timer fires on the Swing thread and only queues a read, so the blocking request runs on
     * the request thread.
     */
    private final Timer timer = new Timer(READ_PERIOD, e -> requests.execute(this::read));
    /**
     * True only while apply runs on the Swing thread. Change listeners run synchronously inside
     * setValue, so they see it and do not send values that came from the device back to it as
     * SETs.
     */
    private boolean reading;

    /**
     * Only the models the factory has made so far are linked, so the panes must be built before
     * this is constructed, as DAConfigMain does.
     */
    public QuasariaDeviceLink(String address, ProductComponentFactory factory) throws IOException {
        this.address = address;
        target = new CommunityTarget<>(GenericAddress.parse(address), new OctetString("public"));
        target.setVersion(SnmpConstants.version2c);
        target.setTimeout(500);
        target.setRetries(1);
        snmp = new Snmp(new DefaultUdpTransportMapping());
        snmp.listen();
        for (IComponentModel model : factory.getModels()) {
            models.put(new OID(model.getOID()), model);
            if (!model.isReadOnly()) {
                // The value is captured on the Swing thread when the change happens, so the queued
                // SET carries that value even if the model changes again before the SET is sent.
                model.addChangeListener(e -> {
                    if (!reading) {
                        int value = model.getValue();
                        requests.execute(() -> write(model.getOID(), value));
                    }
                });
            }
        }
        // With no initial delay, the first read starts as soon as start is called instead of two
        // seconds later.
        timer.setInitialDelay(0);
    }

    public void start() {
        timer.start();
    }

    private void read() {
        PDU request = new PDU();
        for (OID oid : models.keySet()) {
            request.add(new VariableBinding(oid));
        }
        // With no answer, nothing is applied and every model keeps its last value, which is 0
        // before any read has succeeded.
        PDU response = send(request, PDU.GET);
        if (response != null) {
            // Applied on the Swing thread because model listeners update Swing components.
            SwingUtilities.invokeLater(() -> apply(response));
        }
    }

    private void apply(PDU response) {
        reading = true;
        for (VariableBinding binding : response.getVariableBindings()) {
            IComponentModel model = models.get(binding.getOid());
            // Bindings the device marks as exceptions, such as noSuchObject, are skipped, so those
            // models keep their previous values.
            if (model != null && !binding.isException()) {
                model.setValue(binding.getVariable().toInt());
            }
        }
        reading = false;
    }

    private void write(String oid, int value) {
        PDU request = new PDU();
        request.add(new VariableBinding(new OID(oid), new Integer32(value)));
        PDU response = send(request, PDU.SET);
        // A refused SET is only logged. The model keeps the user's value until the next read sets
        // it back to the device's value, and that change then updates the component.
        if (response != null && response.getErrorStatus() != PDU.noError) {
            System.err.println("SET " + oid + " = " + value + " refused: " + response.getErrorStatusText());
        }
    }

    private PDU send(PDU request, int type) {
        request.setType(type);
        try {
            PDU response = snmp.send(request, target).getResponse();
            if (response == null) {
                System.err.println("No answer from " + address);
            }
            return response;
        } catch (IOException e) {
            System.err.println("Cannot reach " + address + ": " + e.getMessage());
            return null;
        }
    }
}
