/*
 * Base for an undoable step that UndoManager performs, reverts and retargets.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

public abstract class UserAction {

    public abstract void perform();

    public abstract void undo();

    public abstract void replaceObject(Object original, Object replaceWith);

}
