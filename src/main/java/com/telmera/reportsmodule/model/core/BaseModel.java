package com.telmera.reportsmodule.model.core;

/**
 * Implementation of {@link Model}.
 * @see com.telmera.reportsmodule.model.core.Model
 */
public class BaseModel implements Model {
    /** Id. */
    private final long id;

    /**
     * Constructor.
     * @param id - id
     */
    public BaseModel(long id) {
        this.id = id;
    }

    /**
     * Id getter.
     * @return id
     */
    public long getId() {
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        // Only positive ids count as valid, so an id of 0 or below marks the model invalid.
        return this.id > 0;
    }

    /**
     * Compares two models of the same class by id.
     * @param o - other model
     * @return true if both have the same class and id
     */
    public boolean equals(BaseModel o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance with the same id is not equal.
        if (o == null || getClass() != o.getClass()) return false;

        BaseModel baseModel = o;

        return id == baseModel.id;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BaseModel && equals((BaseModel) o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of the id, so 4294967297 and 1 give the same hash.
        return (int) id;
    }
}
