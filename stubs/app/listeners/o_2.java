// Minimal stand-in for a library type (a fragment) used only by the library fragments app.fragment.FragmentException and FragmentContainerException.
package app.listeners;

public class o_2 {
}
