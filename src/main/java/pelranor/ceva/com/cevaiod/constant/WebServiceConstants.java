/*
 * Holds the address of the ASMX web service endpoint and the XML namespace used when building its
 * calls.
 */
package pelranor.ceva.com.cevaiod.constant;

public class WebServiceConstants {
    public static final String WS_URL_IOD_MOBILE = "https://mobile-service.example/MobileWebService/Service.asmx";
    public static final String WS_NAMESPACE_IOD_MOBILE = "http://tempuri.org/";
}
