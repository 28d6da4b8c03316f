/*
 * Command-line demo that parses the frame and type given as arguments, then prints the Waspmote id
 * and each measurement.
 */
package telrevo;

public class Ejemplo {
    
    //Uso: java -cp target/classes telrevo.Ejemplo <trama> <tipo>
    public static void main(String[] args){
        // This throws if either argument is missing or the type is not an integer.
        Mediciones med = new KnockKnockProtocol().procesarDatos(args[0], Integer.parseInt(args[1]));
        if(med == null){
            System.out.println("No se pudo leer la trama");
            return;
        }
        System.out.println("Waspmote: " + med.getIdWaspmote());
        for(String medicion : med.getMediciones()){
            System.out.println("Medicion: " + medicion);
        }
    }
    
}
