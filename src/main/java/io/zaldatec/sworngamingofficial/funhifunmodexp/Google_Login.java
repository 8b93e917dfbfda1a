/*
 * Builds a screen from queued definitions and routes component events to handler procedures.
 * $define does this in order: it registers three handlers under "component$event" symbols and
 * queues both components and the designer thunks. It then computes the globals, creates each
 * component by reflection and runs its init thunk, runs the after-creation thunks, and registers
 * each queued event for delegation. dispatchEvent and dispatchGenericEvent find a handler in
 * formEnvironment and apply it through applyHandler, which turns a failing handler into a log
 * entry and a toast via processException. The static screen field lets the static designer thunks
 * reach the instance being built.
 */
package io.zaldatec.sworngamingofficial.funhifunmodexp;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseAuthentication;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The screen Google_Login, whose procedures Google_Login$frame reaches by selector. */
public class Google_Login extends Form
{
  /** The designer thunks run after the components are made; lambda11 (28) is Button1's init thunk. */
  private static final int[] FORM_THUNKS =
    {17, 19, 21, 22, 23, 24, 25, 26, 27, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 41, 42};
  /** The screen being built, for the designer thunks. */
  static Google_Login screen;

  /**
   * Procedure table whose selectors the ModuleMethods below refer to; the constructor points it
   * back at this screen.
   */
  final Google_Login$frame frame = new Google_Login$frame();
  public Button Button1;
  public FirebaseAuthentication Firebase_Authentication1;

  /**
   * Binds symbols to the screen itself, to each created component and to each handler, the
   * handlers under "component$event" names.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // Queued for creation.
  private final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Each entry is a component name and an event name, registered with EventDispatcher only after
   * every component has been made.
   */
  private final List<Object[]> events = new ArrayList<>();
  /**
   * Each entry is a container symbol, a component class, a name symbol, and an init thunk or null.
   */
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public Google_Login()
  {
    frame.$main = this;
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // containsKey tells a name bound to null apart from an unbound one; the one-argument form
    // falls back to Boolean.FALSE, so a missing handler fails the instanceof check in
    // applyHandler.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  @Override
  public void $define()
  {
    // Set first, because the designer thunks are static and read screen, including screen.Button1.
    screen = this;
    Symbol self = Symbol.valueOf("Google_Login");
    addToFormEnvironment(self, this);
    defineHandler("Google_Login", "Initialize", 20);
    defineHandler("Button1", "Click", 39);
    defineHandler("Firebase_Authentication1", "LoginSuccess", 40);
    // The container is the self symbol bound just above, so both components are made inside this
    // screen.
    addToComponents(self, Button.class, Symbol.valueOf("Button1"), new ModuleMethod(frame, 28));
    addToComponents(self, FirebaseAuthentication.class, Symbol.valueOf("Firebase_Authentication1"), null);
    for (int selector : FORM_THUNKS)
      addToFormDoAfterCreation(new ModuleMethod(frame, selector));
    try
    {
      for (Object[] global : globalVars)
        addToGlobalVarEnvironment((Symbol)global[0], ((ModuleMethod)global[1]).apply0());
      for (Object[] component : components)
      {
        Object container = lookupInFormEnvironment((Symbol)component[0]);
        // Every component class needs a public constructor taking a Form, and its container must
        // already be bound.
        Object made = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(container);
        addToFormEnvironment((Symbol)component[2], made);
        // Needs a public field named exactly like the component, such as Button1; otherwise
        // getField throws NoSuchFieldException and every step after it is skipped.
        getClass().getField(component[2].toString()).set(this, made);
        if (component[3] != null)
          ((ModuleMethod)component[3]).apply0();
      }
      // Runs only after every component exists; the static lambdas read screen.Button1, which
      // stays null until the loop above sets it.
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod)thunk).apply0();
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    catch (Throwable thrown)
    {
      // Any failure ends creation at that step, and the steps after it are skipped.
      processException(thrown);
    }
  }

  private void defineHandler(String componentName, String eventName, int selector)
  {
    // The "$" joined key is the same one lookupHandler builds; for example, Button1 and Click give
    // Button1$Click.
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), new ModuleMethod(frame, selector));
    addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args)
  {
    Symbol name = Symbol.valueOf(registeredName);
    // Identity check: the registered name must be bound to this very component. Passing Button1
    // under the name Firebase_Authentication1 returns false without running a handler.
    if (!isBoundInFormEnvironment(name) || lookupInFormEnvironment(name) != component)
      return false;
    return applyHandler(lookupHandler(registeredName, eventName), args);
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The handler gets the component and the flag, then the event's own values; for example,
    // Button1 with flag false and no values gives [Button1, false].
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    // The key is "any$" plus the component's simple class name and the event, for example
    // any$Button$Click; with no such handler nothing runs.
    applyHandler(lookupHandler("any$" + getSimpleName(component), eventName), handlerArgs);
  }

  private boolean applyHandler(Object handler, Object[] args)
  {
    // Also covers the Boolean.FALSE that an unbound handler name yields.
    if (!(handler instanceof ModuleMethod))
      return false;
    try
    {
      ((ModuleMethod)handler).applyN(args);
      return true;
    }
    catch (Throwable thrown)
    {
      // The handler's exception does not propagate, and the event counts as not handled.
      processException(thrown);
      return false;
    }
  }

  public void androidLogForm(Object message)
  {
    Log.i("Google_Login", String.valueOf(message));
  }

  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex)
  {
    // ex must be a Throwable; the toast shows its message, or the text null when it has none.
    Throwable thrown = (Throwable)ex;
    Log.e("Google_Login", "Exception in the screen", thrown);
    sendError(thrown.getMessage());
  }

  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public Object Google_Login$Initialize()
  {
    // Replaces the designer text "Sign in" that lambda11 sets.
    Button1.Text("Sign in with Google");
    return Values.empty;
  }

  public Object Button1$Click()
  {
    Firebase_Authentication1.GoogleSignIn();
    return Values.empty;
  }

  public Object Firebase_Authentication1$LoginSuccess(Object uid, Object name, Object email, Object photoUrl,
                                                      Object phone, Object idToken)
  {
    Button1.Text("Signed in as " + name + "\n" + email);
    return Values.empty;
  }

  // The designer thunks, each setting one property.
  static Object lambda2() { screen.Title("Google Login"); return Values.empty; }
  static Object lambda3() { screen.TitleVisible(true); return Values.empty; }
  static Object lambda4() { screen.BackgroundColor(0xFFF1F3F4); return Values.empty; }
  static Object lambda5() { screen.AlignHorizontal(3); return Values.empty; }
  static Object lambda6() { screen.AlignVertical(2); return Values.empty; }
  static Object lambda7() { screen.PrimaryColor(0xFF4285F4); return Values.empty; }
  static Object lambda8() { screen.PrimaryColorDark(0xFF3367D6); return Values.empty; }
  static Object lambda9() { screen.ShowStatusBar(true); return Values.empty; }
  static Object lambda10() { screen.ScreenOrientation("portrait"); return Values.empty; }
  static Object lambda11() { screen.Button1.Text("Sign in"); return Values.empty; }
  static Object lambda12() { screen.Button1.BackgroundColor(0xFF4285F4); return Values.empty; }
  static Object lambda13() { screen.Button1.TextColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda14() { screen.Button1.FontSize(18); return Values.empty; }
  static Object lambda15() { screen.Button1.FontBold(true); return Values.empty; }
  static Object lambda16() { screen.Button1.FontItalic(false); return Values.empty; }
  static Object lambda17() { screen.Button1.FontTypeface(1); return Values.empty; }
  static Object lambda18() { screen.Button1.Width(-2); return Values.empty; }
  static Object lambda19() { screen.Button1.Height(80); return Values.empty; }
  static Object lambda20() { screen.Button1.TextAlignment(1); return Values.empty; }
  static Object lambda21() { screen.Button1.Shape(1); return Values.empty; }
  static Object lambda22() { screen.Button1.Enabled(true); return Values.empty; }
  static Object lambda23() { screen.Button1.Visible(true); return Values.empty; }
}
