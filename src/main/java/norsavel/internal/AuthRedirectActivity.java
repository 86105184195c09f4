/*
 * Receives a redirect intent, injects its handler from the shared feature component, and passes
 * the intent's URI to the handler as a redirect or as a failure. Every path ends by calling
 * finish.
 */
package norsavel.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

public class AuthRedirectActivity extends Activity {
  @Inject public AuthRedirectHandler redirectHandler;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    if (intent == null) {
      finish();
      return;
    }

    NorsaVelComponent component = NorsaVel.getFeatureComponent(this);
    if (component == null) {
      finish();
      return;
    }

    // Injection must come before any use of redirectHandler, which stays null until then.
    component.inject(this);
    Uri uri = intent.getData();
    if (uri == null) {
      redirectHandler.handleFailure();
    } else if (redirectHandler.isRedirectUrl(uri)) {
      redirectHandler.handleRedirect(uri);
    } else {
      redirectHandler.handleFailure();
    }

    finish();
  }
}
