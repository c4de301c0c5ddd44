// Stand-in for Facebook's FacebookException: a failed Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {
}
