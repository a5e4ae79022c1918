/*
 * Tracks nesting while writing JSON as a parent-linked chain with one reused child per depth, each
 * child recording the line and column where it began. writeFieldName records the name and, when a
 * duplicate checker is attached, fails on a name repeated within the same container. In this class
 * _index is only ever set to -1.
 */
package app.json.parse;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonProcessingException;

public final class JsonWriteContext extends JsonStreamContext
{
    public final JsonWriteContext parent;

    /**
     * Final, so a reused child keeps the checker it was first built with and only its stored names
     * are cleared.
     */
    public final DuplicateFieldChecker dupTracker;

    // child context, created on first use and reused afterwards
    public JsonWriteContext child;

    // // // Location information

    public int lineNr;
    public int columnNr;

    public String currentName;
    public Object currentValue;

    public JsonWriteContext(JsonWriteContext parent, DuplicateFieldChecker dupTracker,
                            int contextType, int lineNr, int columnNr) {
        this.parent = parent;
        this.dupTracker = dupTracker;
        _type = contextType;
        this.lineNr = lineNr;
        this.columnNr = columnNr;
        _index = -1;
    }

    /**
     * A reused child takes the new line and column and gets a null current value; callers set the
     * value afterwards through setCurrentValue.
     */
    public final JsonWriteContext createChildObjectContext(int lineNr, int columnNr) {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            ctxt = new JsonWriteContext(this, (dupTracker == null) ? null : dupTracker.copy(),
                    2, lineNr, columnNr);
            child = ctxt;
        }
        else {
            ctxt._type = 2;
            ctxt._index = -1;
            ctxt.lineNr = lineNr;
            ctxt.columnNr = columnNr;
            ctxt.currentName = null;
            ctxt.currentValue = null;
            if (ctxt.dupTracker != null) {
                ctxt.dupTracker.first = null;
                ctxt.dupTracker.second = null;
                ctxt.dupTracker.names = null;
            }
        }
        return ctxt;
    }

    /**
     * Arrays also receive a checker copy so that objects nested below them can copy it in turn.
     */
    public final JsonWriteContext createChildArrayContext(int lineNr, int columnNr) {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            ctxt = new JsonWriteContext(this, (dupTracker == null) ? null : dupTracker.copy(),
                    1, lineNr, columnNr);
            child = ctxt;
        }
        else {
            ctxt._type = 1;
            ctxt._index = -1;
            ctxt.lineNr = lineNr;
            ctxt.columnNr = columnNr;
            ctxt.currentName = null;
            ctxt.currentValue = null;
            if (ctxt.dupTracker != null) {
                ctxt.dupTracker.first = null;
                ctxt.dupTracker.second = null;
                ctxt.dupTracker.names = null;
            }
        }
        return ctxt;
    }

    // // // State changes

    public final void writeFieldName(String name) throws JsonProcessingException
    {
        // The name is stored before the check, so getCurrentName returns the duplicate name after
        // the exception.
        currentName = name;
        DuplicateFieldChecker tracker = dupTracker;
        if (tracker != null && tracker.checkAndAdd(name)) {
            // The source is attached only when it is a JsonParser; otherwise the exception carries
            // no processor.
            throw new JsonParseException((tracker.source instanceof JsonParser) ? (JsonParser) tracker.source : null,
                    "Duplicate field '"+name+"'");
        }
    }

    @Override public final String getCurrentName() { return currentName; }
    @Override public final Object getCurrentValue() { return currentValue; }
    @Override public final void setCurrentValue(Object v) { currentValue = v; }
    @Override public final JsonStreamContext getParent() { return parent; }
}
