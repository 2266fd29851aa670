/*
 * Stand-in for the DA monitor card: a small SNMP v2c agent holding the card's Integer32 objects.
 * It answers GET, stores SET for the SendTrap objects and refuses it for the others, and takes
 * "oid=value" lines on stdin so that a fault can be raised or cleared by hand.
 */
package dacard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class DACardAgent implements CommandResponder {
    private static final OID SEND_TRAP = new OID("1.3.6.1.4.1.6827.50.5.4.1.1.2");
    private final Map<OID, Integer32> values = new ConcurrentHashMap<>();
    private final Snmp snmp;

    public DACardAgent(String address, String... settings) throws IOException {
        for (String setting : settings) {
            set(setting);
        }
        snmp = new Snmp(new DefaultUdpTransportMapping((UdpAddress)GenericAddress.parse(address)));
        snmp.addCommandResponder(this);
        snmp.listen();
    }

    /** Takes "oid=value". */
    public void set(String setting) {
        String[] parts = setting.trim().split("=");
        values.put(new OID(parts[0].trim()), new Integer32(Integer.parseInt(parts[1].trim())));
    }

    public int get(String oid) {
        return values.get(new OID(oid)).toInt();
    }

    public void close() throws IOException {
        snmp.close();
    }

    public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
        PDU request = event.getPDU();
        // Only GET and SET get a response here; a GETNEXT or GETBULK is dropped and the manager
        // times out, whereas an SNMPv2c agent answers them.
        if (request.getType() != PDU.GET && request.getType() != PDU.SET) {
            return;
        }
        PDU response = new PDU(request);
        response.setType(PDU.RESPONSE);
        for (int i = 0; i < response.size() && response.getErrorStatus() == PDU.noError; i++) {
            VariableBinding binding = response.get(i);
            Integer32 value = values.get(binding.getOid());
            if (request.getType() == PDU.GET) {
                binding.setVariable(value == null ? Null.noSuchObject : value);
            } else if (value == null || !binding.getOid().startsWith(SEND_TRAP)
                    || !(binding.getVariable() instanceof Integer32)) {
                // A SET carrying a value that is not Integer32 also gets notWritable here, where
                // an SNMPv2c agent returns wrongType.
                response.setErrorStatus(PDU.notWritable);
                response.setErrorIndex(i + 1);
            }
        }
        if (request.getType() == PDU.SET && response.getErrorStatus() == PDU.noError) {
            for (VariableBinding binding : request.getVariableBindings()) {
                values.put(binding.getOid(), (Integer32)binding.getVariable());
            }
        }
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
                    event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
                    event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
        } catch (MessageException e) {
            System.err.println("Cannot answer: " + e.getMessage());
        }
        event.setProcessed(true);
    }

    /** Arguments: the address to listen on, such as udp:127.0.0.1/16161, then oid=value settings. */
    public static void main(String[] args) throws IOException, InterruptedException {
        DACardAgent agent = new DACardAgent(args[0], Arrays.copyOfRange(args, 1, args.length));
        System.out.println("DA card agent on " + args[0] + "; type oid=value to change a value");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                agent.set(line);
            } catch (RuntimeException e) {
                System.err.println("Not oid=value: " + line);
            }
        }
        // stdin closed: keep answering until stopped
        Thread.currentThread().join();
    }
}
