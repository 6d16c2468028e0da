/*
 * Interface for huds that can be dismissed, plus one shared static list of live hud instances.
 */
package com.lib.common.hud;

import java.util.LinkedList;
import java.util.List;

public interface Hud {
    List<Hud> ACTIVE_HUDS = new LinkedList<Hud>();

    void dismiss();

}
