/*
 * Tests how procesarDatos splits a '#'-separated frame into an id and measurements, how the type
 * sets the count, and when it returns null.
 */
package telrevo;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class KnockKnockProtocolTest {
    
    private final KnockKnockProtocol protocolo = new KnockKnockProtocol();
    
    @Test
    public void leeIdYMedicionesDeLaTrama(){
        // The expected result is the same whether or not the first character is '#'.
        for(String trama : new String[]{"abcdN#x#W1#s#12#34#", "#bcdN#x#W1#s#12#34#"}){
            Mediciones med = protocolo.procesarDatos(trama, 3);
            assertEquals("W1", med.getIdWaspmote());
            assertEquals(Arrays.asList("12", "34"), med.getMediciones());
        }
        // An empty field between two '#' stays an empty measurement.
        assertEquals(Arrays.asList("", "34"), protocolo.procesarDatos("abcdN#x#W1#s##34#", 3).getMediciones());
    }
    
    @Test
    public void elTipoDaElNumeroDeMediciones(){
        String trama = "abcdN#x#W1#s#1#2#3#4#5#6#7#8#";
        // Type 1 takes all eight fields, type 2 the first three, and type 7 none.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"),
                protocolo.procesarDatos(trama, 1).getMediciones());
        assertEquals(Arrays.asList("1", "2", "3"), protocolo.procesarDatos(trama, 2).getMediciones());
        assertTrue(protocolo.procesarDatos(trama, 7).getMediciones().isEmpty());
    }
    
    @Test
    public void tramaIlegibleDaNull(){
        // Frames that end before the id, or lack the two measurements type 3 needs, give null
        // rather than throwing.
        assertNull(protocolo.procesarDatos("abc", 3));
        assertNull(protocolo.procesarDatos("abcdN#x", 3));
        assertNull(protocolo.procesarDatos("abcdN#x#W1#s#12#", 3));
    }
    
}
