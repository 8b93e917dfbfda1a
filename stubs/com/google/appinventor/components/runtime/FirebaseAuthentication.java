// Stand-in for the Firebase Authentication component, a sign-in service that is not rebuilt. Google
// sign-in succeeds only for the account that the caller set with setAccount, and then raises
// LoginSuccess with its six values; with no account set, no LoginSuccess comes.
package com.google.appinventor.components.runtime;

public class FirebaseAuthentication implements Component {
  private final Form form;
  private Object[] account;

  public FirebaseAuthentication(Form container) { form = container; }

  @Override
  public Form getDispatchDelegate() { return form; }

  /** uid, name, email, photo url, phone number, id token. */
  public void setAccount(Object... account) { this.account = account; }

  public void GoogleSignIn() {
    if (account != null) EventDispatcher.dispatchEvent(this, "LoginSuccess", account);
  }
}
