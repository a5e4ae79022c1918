/*
 * Wraps the app graph in a public final field; StorytellerDataModelProvider creates a new one on
 * each get.
 */
package app.storyteller6;

import app.util.ComponentScopeSpec;

public final class ComponentScope implements ComponentScopeSpec {
   public final AppGraph component;

   public ComponentScope(AppGraph component) {
      this.component = component;
   }
}
