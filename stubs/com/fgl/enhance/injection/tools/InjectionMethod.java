// Stand-in for the Enhance SDK's injection methods (not rebuilt).
package com.fgl.enhance.injection.tools;

public enum InjectionMethod { INSERT_OR_APPEND }
