/*
 * Routes calls on Kawa procedure objects to the methods of a Google_Login form, choosing the
 * target by each ModuleMethod's selector number. Each matchN method runs first as a type check. It
 * tests the arguments a selector needs, stores them in the CallContext with the procedure and a pc
 * value, and returns 0, or a negative code when an argument has the wrong type. The paired applyN
 * method then makes the call. It casts arguments, wraps a failed cast in WrongType, and turns void
 * results into Values.empty and boolean results into Boolean objects. Instance cases go through
 * the shared $main field, while most zero-argument selectors call static lambda methods of
 * Google_Login.
 */
package io.zaldatec.sworngamingofficial.funhifunmodexp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody so the runtime's generic apply and match entry points reach these overrides;
 * any selector not handled in a switch falls back to the superclass version.
 */
public class Google_Login$frame extends ModuleBody
{
  /**
   * The form instance that every non-static case calls into; it must be assigned before such a
   * selector is applied, otherwise the call fails with a NullPointerException.
   */
  Google_Login $main;

  /**
   * Handles one-argument selectors. Throwables from the called methods, checked ones included,
   * leave unchanged through rethrow$.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      default:
        return super.apply1(method, arg);
      case 11:
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 12:
        this.$main.sendError(arg);
        return Values.empty;
      case 2:
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 13:
        this.$main.processException(arg);
        return Values.empty;
      case 1:
        return this.$main.getSimpleName(arg);
      // Selector 4 is also handled by apply2 with an extra argument; here the one-argument
      // overload of lookupInFormEnvironment is used. A bad cast is reported as WrongType naming
      // the procedure and argument position 1 instead of a raw ClassCastException.
      case 4:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is returned as one of the shared Boolean constants so the caller always
        // receives an object.
        if (this.$main.isBoundInFormEnvironment(symbol))
          return Boolean.TRUE;
        return Boolean.FALSE;
      }
      }
    }
    catch (Throwable undeclared)
    {
      // Written as a throw so the compiler sees this branch end; rethrow$ itself never returns
      // normally.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Checks one argument before apply1 runs. Selectors 13, 4 and 6 test the type and return -786431
   * on a mismatch without touching the context; the other selectors accept any value. pc 1 records
   * that one stored value is passed on.
   */
  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, value, context);
    case 11:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13:
      // Here selector 13 accepts only a Google_Login instance, although apply1 passes the value on
      // with no cast.
      if (value instanceof Google_Login)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 1:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4:
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 6:
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }

  /**
   * Two-argument selectors. Selectors 7, 3 and 4 need a Symbol as the first argument, and the
   * second goes through as any object. Selector 16 returns lookupHandler's result; the others
   * return Values.empty.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      default:
        return super.apply2(method, arg1, arg2);
      case 10:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 7:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 16:
        return this.$main.lookupHandler(arg1, arg2);
      case 4:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Same pattern as match1, with two stored values and pc 2. Only the first argument is ever
   * type-checked, and only for selectors 7, 3 and 4.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, value1, value2, context);
    case 10:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 16:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 4:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }
  }

  /**
   * Four-argument selectors. Selector 9 passes everything unchecked. Selectors 15 and 14 cast each
   * argument in turn, so the first bad one is the one WrongType reports, with its 1-based
   * position.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 9:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "dispatchGenericEvent", 2, arg2);
        }
        // Scheme-style truth: only the Boolean.FALSE object makes this false, and any other value,
        // null included, counts as true. For example, arg3 = "no" gives true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      case 14:
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "dispatchEvent", 4, arg4);
        }
        if (this.$main.dispatchEvent(component, componentName, eventName, args))
          return Boolean.TRUE;
        return Boolean.FALSE;
      }
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Checks four arguments for apply4; selector 9 takes any values and sets pc 4.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15:
      // Arguments are checked in order, and each is stored only after it passes. The first failure
      // returns a value one higher for each later position, from -786431 for the first to -786428
      // for the fourth, which only selector 14 checks.
      if (value1 instanceof Google_Login)
      {
        context.value1 = value1;
        if (value2 instanceof Component)
        {
          context.value2 = value2;
          if (value3 instanceof String)
          {
            context.value3 = value3;
            // any value is accepted for the fourth argument
            context.value4 = value4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    // Same chain as selector 15, but the fourth argument must also be a String before proc and pc
    // are set.
    case 14:
      if (value1 instanceof Google_Login)
      {
        context.value1 = value1;
        if (value2 instanceof Component)
        {
          context.value2 = value2;
          if (value3 instanceof String)
          {
            context.value3 = value3;
            if (value4 instanceof String)
            {
              context.value4 = value4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    }
  }

  /**
   * Zero-argument selectors. Most call static lambda methods of Google_Login and return their
   * value, so they work without $main, while 18, 39 and 20 call methods on $main. Unlike the other
   * apply methods, this one declares throws Throwable and has no rethrow$ wrapper.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 42:
      return Google_Login.lambda23();
    case 41:
      return Google_Login.lambda22();
    case 17:
      return Google_Login.lambda2();
    case 18:
      // $define returns nothing, so Values.empty is returned as the result.
      this.$main.$define();
      return Values.empty;
    case 19:
      return Google_Login.lambda3();
    case 21:
      return Google_Login.lambda4();
    case 22:
      return Google_Login.lambda5();
    case 23:
      return Google_Login.lambda6();
    case 24:
      return Google_Login.lambda7();
    case 25:
      return Google_Login.lambda8();
    case 26:
      return Google_Login.lambda9();
    case 27:
      return Google_Login.lambda10();
    case 28:
      return Google_Login.lambda11();
    case 29:
      return Google_Login.lambda12();
    case 30:
      return Google_Login.lambda13();
    case 31:
      return Google_Login.lambda14();
    case 32:
      return Google_Login.lambda15();
    case 33:
      return Google_Login.lambda16();
    case 34:
      return Google_Login.lambda17();
    case 35:
      return Google_Login.lambda18();
    case 36:
      return Google_Login.lambda19();
    case 37:
      return Google_Login.lambda20();
    case 38:
      return Google_Login.lambda21();
    case 39:
      return this.$main.Button1$Click();
    case 20:
      return this.$main.Google_Login$Initialize();
    }
  }

  /**
   * Accepts exactly the selectors apply0 handles, with no checks; only proc and pc 0 are set,
   * since there are no values to store.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }

  /**
   * Selector 40 reaches the call by falling out of its empty case, while every other selector goes
   * to the default. The array must hold at least six elements, because indices 0 to 5 are read
   * with no length check; any further elements are ignored.
   */
  @Override
  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.applyN(method, args);
    case 40:
    }
    return this.$main.Firebase_Authentication1$LoginSuccess(args[0], args[1], args[2], args[3], args[4], args[5]);
  }

  /**
   * For selector 40 the whole array is stored in context.values with pc 5, with no check on its
   * length or element types.
   */
  @Override
  public int matchN(ModuleMethod method, Object[] values, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.matchN(method, values, context);
    case 40:
    }
    context.values = values;
    context.proc = method;
    context.pc = 5;
    return 0;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // At each call site T is inferred as RuntimeException, and the cast is erased, so a checked
    // Throwable escapes without a throws clause; the declared RuntimeException result is never
    // actually produced.
    throw (T) thrown;
  }
}
