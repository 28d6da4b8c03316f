package telrevo;

public class KnockKnockProtocol {
    
    /**
     * Example: "abcdN#x#W1#s#12#34#" with tipo 3 gives id "W1" and the measurements "12" and "34".
     * Any exception in here, such as a frame shorter than five chars or too few '#', is caught
     * below and returns null.
     */
    public Mediciones procesarDatos(String datos, int tipo){
        try{
            char[] datosArray = datos.toCharArray();
            int numeroCampos = 0;
            
            try{
               //El byte correspondiente al char de conteo de campos se encuentra 
                //en el indice 4 del String de datos.
                numeroCampos = 0;
                // The char's code value is taken as the field count, not a parsed digit.
                numeroCampos = datosArray[4];
            } catch(NumberFormatException e){
                numeroCampos = -1;
                e.printStackTrace();
            }
            
            /*Para obtener los datos de mote*/
            int indice = -1;
            int conteo = 0;
            do{
                indice = datos.indexOf('#', indice + 1);
                if(indice < 0){
                    throw new IllegalArgumentException("Trama sin los separadores '#' esperados");
                }
                // A '#' at index 0 is not counted, so a leading separator is skipped and the
                // second '#' is counted from position 1.
                if(indice > 0){
                    conteo++;
                }
            }while(conteo != 2);
            //Obtener el indice del tercer '#', en indice queda la posicion 
            //del anterior '#':
            int indiceTercerNumeral = datos.indexOf('#', indice + 1);
            
            //El string entre el segundo y el tercer '#' es el ID.
            //Para solo obtener ese ID, del indice sobre el cual quedo el 
            //segundo '#' +1 hasta el indice donde se encuentra el tercer 
            //'#' no incluyéndolo
            String idWaspmote = datos.substring(indice + 1, indiceTercerNumeral);
            
            return extraerDatosWaspmote(datos, tipo, idWaspmote);

            
        } catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }
    
    private Mediciones extraerDatosWaspmote(String info, int tipo, String idWaspmote){
        
        int numeroMediciones = 0;
        // Any other tipo gives zero measurements, so only the header is read.
        if(tipo == 3){
            numeroMediciones = 2;
        }else if(tipo == 1){
            numeroMediciones = 8;
        }else if(tipo == 2){
            numeroMediciones = 3;
        }
        
        //Crear objeto Mediciones con id de Waspmote y numero de mediciones:
        Mediciones mediciones = new Mediciones(numeroMediciones, idWaspmote);
        
        int indice = -1;
        int conteo = 0;
        do{
            indice = info.indexOf('#', indice + 1);
            if(indice < 0){
                throw new IllegalArgumentException("Trama sin los separadores '#' esperados");
            }
            if(indice > 0){
                conteo++;
            }
        }while(conteo != 4);
        
        // The cut starts at the fourth '#', so the indexOf below finds index 0 and measurements
        // start at 1.
        String infoSinHeader = info.substring(indice);
        
        int i = 0;
        int indiceNumeral = 0;
        int indiceNumeral2 = -1;
        
        //Como las mediciones se encuentran entre numerales, pero luego del primer
        //numeral (que es el inicial), se ignora a este para facilidad en el 
        //arreglo de las mediciones
        indiceNumeral = infoSinHeader.indexOf('#') + 1;
        for(i = 0; i < numeroMediciones; i++){
            // If a field is missing, this returns -1 and the substring throws.
            indiceNumeral2 = infoSinHeader.indexOf('#', indiceNumeral);
            //Obtener los valores de la trama sin numerales
            String medicion = infoSinHeader.substring(indiceNumeral, indiceNumeral2);
            System.out.println(medicion);
            
            //Agregar la medicion a la clase Mediciones
            mediciones.agregarMedicion(medicion);
            
            //Mover los indices para obtener la siguiente medicion
            indiceNumeral = indiceNumeral2 + 1;
        }
        
        return mediciones;
    }
    
}
