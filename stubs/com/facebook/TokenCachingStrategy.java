// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers:
// only the type of Session.restoreSession's second parameter, which the app passes as null.
package com.facebook;

public abstract class TokenCachingStrategy {
}
