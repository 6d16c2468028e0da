/*
 * Serializable upgrade bean holding only a fixed serial version id and an empty nested annotation
 * type.
 */
package com.lib.common.upgrade.bean;

import java.io.Serializable;

public class UpgradeData implements Serializable {

    private static final long serialVersionUID = -861861415917642926L;

    public @interface TypeShowVersionDialog {
    }

}
