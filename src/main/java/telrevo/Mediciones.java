/*
 * Holds one frame's Waspmote id and its measurement strings, which are appended in frame order.
 */
package telrevo;

import java.util.ArrayList;
import java.util.List;

public class Mediciones {
    
    private String idWaspmote;
    private List<String> mediciones;
    
    public Mediciones(int numeroMediciones, String idWaspmote){
        this.idWaspmote = idWaspmote;
        // The count only presizes the list and does not cap it.
        this.mediciones = new ArrayList<>(numeroMediciones);
    }
    
    //Las mediciones se guardan en el orden de la trama
    public void agregarMedicion(String medicion){
        mediciones.add(medicion);
    }
    
    public String getIdWaspmote(){
        return idWaspmote;
    }
    
    /**
     * Hands out the stored list itself, not a copy.
     */
    public List<String> getMediciones(){
        return mediciones;
    }
    
}
