// Stand-in (compile only) for an unidentified R8-repackaged library interface that SwitchDispatcher lists but whose method no copy calls.
package com.google.android.material.textfield;

public interface x_2 {
}
