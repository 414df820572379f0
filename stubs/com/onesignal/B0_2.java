// Stand-in for the OneSignal SDK: an empty record type.
package com.onesignal;

public class B0_2 {
}
