// Stand-in for the Enhance SDK's injection annotation (not rebuilt): where its injector would put
// code. Nothing reads it.
package com.fgl.enhance.injection.tools;

public @interface Inject {
    InjectionMethod method();

    InsertionLocation insertion();
}
