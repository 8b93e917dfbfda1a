// Stand-in for App Inventor's EventDispatcher (not served): hands a component's events to the
// names that its form registered for them, then to the form's generic dispatch.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EventDispatcher {
  private EventDispatcher() {}

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    form.registered.computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
  }

  public static void dispatchEvent(Component component, String eventName, Object... args) {
    Form form = component.getDispatchDelegate();
    boolean handled = false;
    for (String name : form.registered.getOrDefault(eventName, Set.of()))
      handled |= form.dispatchEvent(component, name, eventName, args);
    form.dispatchGenericEvent(component, eventName, !handled, args);
  }
}
