/*
 * Runs the login screen under Robolectric and checks it through its frame procedures, which call
 * reaches by selector, and through taps on its button. The tests cover the environment lookups,
 * the creation queues that must be filled before setup, event dispatch by name and by class, error
 * reporting, and the argument checks of the frame's match methods. The recorder procedure appends
 * every argument array it gets to calls, so tests can read back what each application received.
 */
package io.zaldatec.sworngamingofficial.funhifunmodexp;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.Button;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import yt.DeepHost.Swipe_VideoPlayer.SwipePlayerTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Google_LoginTest
{
  private final List<Object[]> calls = new ArrayList<>();
  /** Records what it is applied to and gives "value". */
  private final ModuleMethod recorder = new ModuleMethod(new ModuleBody()
  {
    @Override
    public Object applyN(ModuleMethod method, Object[] args)
    {
      calls.add(args);
      return "value";
    }

    @Override
    public Object apply0(ModuleMethod method)
    {
      return applyN(method, new Object[0]);
    }
  }, 1);
  /**
   * buildActivity only constructs the screen, so tests can fill the queues before calling setup.
   */
  private final ActivityController<Google_Login> controller = Robolectric.buildActivity(Google_Login.class);
  private final Google_Login screen = controller.get();

  private Object call(int selector, Object... args) throws Throwable
  {
    return new ModuleMethod(screen.frame, selector).applyN(args);
  }

  private Button button1()
  {
    // Walks to the first child of the first child of the content view, where the test expects
    // Button1's widget.
    return (Button)((ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
  }

  @Test
  public void opening()
  {
    controller.setup();
    assertEquals("Google Login", screen.getTitle());
    assertEquals(0xFFFFFFFF, button1().getCurrentTextColor());
    assertEquals("Sign in with Google", button1().getText().toString());
  }

  /** Also the screen's start: prints what shows after each tap and saves target/google_login.png. */
  @Test
  public void signInOnlyWithAnAccount() throws Exception
  {
    controller.setup();
    button1().performClick();
    System.out.println("Opened \"" + screen.getTitle() + "\", tapped with no account: " + button1().getText());
    assertEquals("Sign in with Google", button1().getText().toString());
    screen.Firebase_Authentication1.setAccount("uid-1", "Ada Lovelace", "ada@example.org", "", "", "token-1");
    button1().performClick();
    System.out.println("Tapped with an account: " + button1().getText());
    // Saved before the last assert, so the picture is written even if the text is wrong.
    SwipePlayerTest.savePng(screen, "target/google_login.png");
    assertEquals("Signed in as Ada Lovelace\nada@example.org", button1().getText().toString());
  }

  @Test
  public void environmentAndGlobals() throws Throwable
  {
    Symbol name = Symbol.valueOf("colour");
    assertSame(Boolean.FALSE, call(4, name));
    call(3, name, "blue");
    // A newly made Symbol of the same name must find the binding.
    assertSame(Boolean.TRUE, call(6, Symbol.valueOf("colour")));
    assertEquals("blue", call(4, name, "none"));
    assertEquals("none", call(4, Symbol.valueOf("size"), "none"));
    call(7, name, 7);
    assertEquals(7, screen.globalVarEnvironment.get(name));
  }

  @Test
  public void creationReadsTheQueues() throws Throwable
  {
    call(10, Symbol.valueOf("greeting"), recorder);
    call(11, recorder);
    call(8, "Button1", "LongClick");
    controller.setup();
    assertEquals("value", screen.globalVarEnvironment.get(Symbol.valueOf("greeting")));
    screen.addToFormEnvironment(Symbol.valueOf("Button1$LongClick"), recorder);
    EventDispatcher.dispatchEvent(screen.Button1, "LongClick", "held");
    // Index 2: the recorder was applied first as the global thunk and second as an after-creation
    // thunk, so the handler's ["held"] is the third entry.
    assertArrayEquals(new Object[] {"held"}, calls.get(2));
  }

  @Test
  public void dispatch() throws Throwable
  {
    controller.setup();
    // The stored Button1$Click procedure keeps the selector that $define gave it.
    assertEquals(39, ((ModuleMethod)call(16, "Button1", "Click")).selector);
    screen.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), recorder);
    button1().performClick();
    assertArrayEquals(new Object[] {screen.Button1, false}, calls.get(0));
    call(15, screen.Button1, "Click", null, new Object[] {"x"});
    // The extra value "x" follows the two prepended ones.
    assertArrayEquals(new Object[] {screen.Button1, true, "x"}, calls.get(1));
    Object[] one = {"uid-1"};
    // Button1 under the name Firebase_Authentication1 fails the identity check, so no handler
    // runs.
    assertSame(Boolean.FALSE, call(14, screen.Button1, "Firebase_Authentication1", "LoginSuccess", one));
    // LoginSuccess needs six values, so its handler throws.
    assertSame(Boolean.FALSE, call(14, screen.Firebase_Authentication1, "Firebase_Authentication1", "LoginSuccess", one));
    // processException toasts the exception's message, so this text is the JVM's own wording for
    // the index error.
    assertEquals("Index 1 out of bounds for length 1", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void errorsLogAndNames() throws Throwable
  {
    controller.setup();
    call(13, new IllegalStateException("Bad state"));
    assertEquals("Bad state", ShadowToast.getTextOfLatestToast());
    call(2, "Screen log");
    // Entry 1, because processException above wrote the first entry under this tag.
    assertEquals("Screen log", ShadowLog.getLogsForTag("Google_Login").get(1).msg);
    assertEquals("Google_Login", call(1, screen));
  }

  @Test
  public void argumentChecks()
  {
    controller.setup();
    // A String where a Symbol is expected is refused before any handler code runs.
    assertThrows(WrongType.class, () -> call(4, "colour"));
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> call(40, "uid-1"));
    CallContext context = new CallContext();
    ModuleMethod dispatch = new ModuleMethod(screen.frame, 14);
    // A failed match returns a nonzero code and leaves context.proc unset; a successful match
    // returns 0 and stores the procedure in context.proc.
    assertEquals(-786431, screen.frame.match1(new ModuleMethod(screen.frame, 4), "colour", context));
    assertEquals(-786430, screen.frame.match4(dispatch, screen, "Button1", "a", "b", context));
    assertNull(context.proc);
    assertEquals(0, screen.frame.match4(dispatch, screen, screen.Button1, "a", "b", context));
    assertSame(dispatch, context.proc);
  }
}
