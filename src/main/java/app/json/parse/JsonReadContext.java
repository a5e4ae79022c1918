/*
 * Tracks nesting while reading JSON as a chain of contexts, each linked to its parent and to one
 * cached child that is reused for every later nested object or array at that depth. Object
 * contexts, type 2 as set by createChildObjectContext, alternate between setFieldName and
 * nextToken, with nameSeen requiring a name before each value. Arrays and the root only count
 * values through nextToken. When a DuplicateFieldChecker is present, each new child gets its own
 * copy with the same source, and reusing the child clears that copy.
 */
package app.json.parse;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonProcessingException;

public final class JsonReadContext extends JsonStreamContext
{
    /**
     * Parent context for this context.
     */
    public final JsonReadContext parent;

    /**
     * Creating another child overwrites this one's state, so a child returned earlier describes
     * the newest nested container after the next create call.
     */
    public JsonReadContext child;

    /**
     * Name of the current field; only set in contexts of type 2.
     */
    public String currentName;

    /**
     * Value attached to this context.
     */
    public Object currentValue;

    /**
     * Null turns off duplicate checking here and in every child first created from this context.
     */
    public DuplicateFieldChecker dupTracker;

    // whether a field name has been set and still awaits its value
    public boolean nameSeen;
    
    /*
    /**********************************************************************
    /* Construction, config, reuse
    /**********************************************************************
     */

    public JsonReadContext(int contextType, JsonReadContext parent, DuplicateFieldChecker dups,
                           Object value) {
        _type = contextType;
        this.parent = parent;
        dupTracker = dups;
        // -1 means no value yet; the first counted value brings it to 0.
        _index = -1;
        currentValue = value;
    }

    public JsonReadContext(int contextType, JsonReadContext parent, DuplicateFieldChecker dups) {
        _type = contextType;
        this.parent = parent;
        dupTracker = dups;
        _index = -1;
    }

    public final JsonReadContext createChildObjectContext(Object obj) {
        // On reuse, index, name, pending-name flag and value are reset and the tracker's names
        // cleared, so one object serves every sibling object at this depth.
        JsonReadContext ctxt = child;
        if (ctxt == null) {
            ctxt = new JsonReadContext(
                    2, this, (dupTracker == null) ? null : dupTracker.copy(), obj);
            child = ctxt;
        }
        else {
            ctxt._type = 2;
            ctxt._index = -1;
            ctxt.currentName = null;
            ctxt.nameSeen = false;
            ctxt.currentValue = obj;
            if (ctxt.dupTracker != null) {
                ctxt.dupTracker.first = null;
                ctxt.dupTracker.second = null;
                ctxt.dupTracker.names = null;
            }
        }
        return ctxt;
    }

    public final JsonReadContext createChildArrayContext(Object obj) {
        // Reuse also clears the name fields, since the reused child may last have been an object
        // context.
        JsonReadContext ctxt = child;
        if (ctxt == null) {
            ctxt = new JsonReadContext(
                    1, this, (dupTracker == null) ? null : dupTracker.copy(), obj);
            child = ctxt;
        }
        else {
            ctxt._type = 1;
            ctxt._index = -1;
            ctxt.currentName = null;
            ctxt.nameSeen = false;
            ctxt.currentValue = obj;

            if (ctxt.dupTracker != null) {
                ctxt.dupTracker.first = null;
                ctxt.dupTracker.second = null;
                ctxt.dupTracker.names = null;
            }
        }
        return ctxt;
    }

    @Override public final String getCurrentName() { return currentName; }
    @Override public final Object getCurrentValue() { return currentValue; }
    @Override public final void setCurrentValue(Object v) { currentValue = v; }
    @Override public final JsonStreamContext getParent() { return this.parent; }

    /*
    /**********************************************************************
    /* State changes
    /**********************************************************************
     */

    /**
     * Advances the index for the next value and returns a status code.
     */
    public final int nextToken() {
        // In an object a value is accepted only after setFieldName: with no pending name it
        // returns 5, otherwise it consumes the name and returns 2.
        if (_type == 2) {
            if (!nameSeen) return 5;
            nameSeen = false;
            _index++;
            return 2;
        }
        if (_type == 1) {
            // Post-increment compares the old index: at -1 it returns 0 and moves to 0, then it
            // returns 1 for each later value.
            if (_index++ >= 0) {
                return 1;
            }
            return 0;
        }
        // Root contexts return 0 for the first value (-1 to 0) and 3 for each later one.
        if (++_index == 0) return 0;
        return 3;
    }

    /**
     * Records a field name.
     *
     * @return 4 if no field name is allowed here, else 0 for the first
     *   entry of the context and 1 for a later one
     */
    public final int setFieldName(String name) throws JsonProcessingException
    {
        // Rejects a name outside an object, and a second name before nextToken has consumed the
        // previous name's value.
        if (_type != 2 || nameSeen) {
            return 4;
        }
        nameSeen = true;
        currentName = name;
        DuplicateFieldChecker tracker = dupTracker;
        // Name and nameSeen are set before this check, so after a throw the context still reports
        // the duplicate name as pending.
        if (tracker != null && tracker.checkAndAdd(name)) {
            throw new JsonGenerationException(
                    "Duplicate field '"+name+"'",
                    (tracker.source instanceof JsonGenerator) ? (JsonGenerator) tracker.source : null);
        }
        // Only nextToken advances _index, so it is still -1 while the first name of the object is
        // pending.
        return (_index < 0) ? 0 : 1;
    }
}
