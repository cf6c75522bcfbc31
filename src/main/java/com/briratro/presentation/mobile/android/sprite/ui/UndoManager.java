/*
 * Keeps one process-wide history of UserAction objects on two stacks. undo moves the top action to
 * the redo stack and then reverts it, and redo moves it back and performs it again. Recording a
 * new action drops everything that could be redone.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import java.util.Stack;

public class UndoManager {

    private static UndoManager instance;
    private Stack<UserAction> undoActions = new Stack<>();
    private Stack<UserAction> redoActions = new Stack<>();

    public static synchronized UndoManager getInstance() {
        if (instance == null) {
            instance = new UndoManager();
        }

        return instance;
    }

    public boolean canUndo() {
        return undoActions.size() > 0;
    }

    public boolean canRedo() {
        return redoActions.size() > 0;
    }

    public void undo() {
        if (canUndo()) {
            UserAction action = undoActions.pop();
            redoActions.push(action);
            action.undo();
        }

    }

    public void redo() {
        if (canRedo()) {
            UserAction action = redoActions.pop();
            // On a Stack, add appends to the top just like push.
            undoActions.add(action);
            action.perform();
        }

    }

    public void add(UserAction userAction) {
        undoActions.push(userAction);
        // A new action after some undos makes the redo history invalid, so it is discarded.
        redoActions.clear();
    }

    /**
     * Rewrites the references held by every stored action on both stacks, so later undo and redo
     * act on replaceWith.
     */
    public void replaceObject(Object original, Object replaceWith) {
        for (UserAction action : undoActions) {
            action.replaceObject(original, replaceWith);
        }

        for (UserAction action : redoActions) {
            action.replaceObject(original, replaceWith);
        }
    }

    public void clear() {
        undoActions.clear();
        redoActions.clear();
    }
}
