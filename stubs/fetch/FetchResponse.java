// Stand-in (compile-only) for Firebase Remote Config's fetch response internals, which a decompiled copy in
// app.consent.ConsentUpdateCallback names and no job reaches. Only the members that copy uses.
package fetch;

public class FetchResponse {
    public int status;
    public Object configs;
}
