/*
 * Static registry from names to actors. Registering a name again replaces its actor, and looking
 * up an unknown name gives null.
 */
package com.fr.stable;

import com.fr.report.stable.fun.Actor;

import java.util.HashMap;
import java.util.Map;

public class ActorFactory {
    private static final Map<String, Actor> ACTORS = new HashMap<String, Actor>();

    public static void registerActor(String name, Actor actor) {
        ACTORS.put(name, actor);
    }

    public static Actor getActor(String name) {
        return ACTORS.get(name);
    }

    /**
     * Delegates to the actor, so a null argument throws NullPointerException.
     */
    public static String getType(Actor actor) {
        return actor.getType();
    }
}
