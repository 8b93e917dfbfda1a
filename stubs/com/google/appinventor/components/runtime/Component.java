// Stand-in for App Inventor's Component (the component runtime is not served): what every
// component and screen is. Its events go to its form.
package com.google.appinventor.components.runtime;

public interface Component {
  Form getDispatchDelegate();
}
