/*
 * Holds one user's account details as public fields, with no behaviour beyond setup.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.ArrayList;

public class User {
    public ArrayList<String> BranchNameList;
    public String UserName;
    public String UserSurname;
    public String UserCode;
    public String MobilePhoneNumber;
    public char[] UserPassword;
    public String LdapUserName;
    public String ApplicationType;
    public int ProjectId;
    public int UserId;
    public String BranchName;
    public String DocumentBranch;
    public String TicketNumber;
    public String Locked;
    public int LdapUser;
    public String ErrorMessage;
    public int Status;

    /**
     * Starts BranchNameList empty so callers can add to it at once. Every other reference field,
     * UserPassword included, starts null.
     */
    public User() {
        BranchNameList = new ArrayList<>();
    }

}
