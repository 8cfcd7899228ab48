/*
 * Public-field data holder for one pick-up stop, with no behaviour and every value, counts and
 * times included, kept as a String. Trip holds these in its PickupList, and MapsActivity reads
 * FirmaAdi and FirmaAdresi from the selected one to label the map and find the address.
 */
package pelranor.ceva.com.cevaiod.model.Xiron;

public class PickUp {

    public String SeferNo;
    public String RotaKodu; //STRING
    public String YukTipi;//STRING
    public String Sorumlu; //STRING
    public String SorumluTelefon;//STRING
    public String FirmaAdi;//STRING
    public String FirmaAdresi;//STRING
    public String PaletSayisi; //STRING
    public String YuklemeSuresi; //STRING
    public String YuklemeSaati; //STRING
    public String GerceklesenBitisTarihi;  //STRING
    public String GerceklesenYuklemeSaati; //STRING
    public String GerceklesenYuklemeMiktari; //STRING
    public String TripStopID; //STRING
    public String YuklemeBaslamaTarihi;
    public String YuklemeBitisTarihi;
    public String GerceklesenYuklemeTarihi;

}
