// Stand-in (compile-only) for Firebase Installations' auth token, which a decompiled copy in
// app.consent.ConsentUpdateCallback names and no job reaches. Only the members that copy uses.
package installation;

public class InstallationToken {
    public String token;
}
