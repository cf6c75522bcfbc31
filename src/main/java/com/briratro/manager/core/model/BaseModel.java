package com.briratro.manager.core.model;

public class BaseModel implements Model {

    private final long id;

    public BaseModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean isValid() {
        // Zero and negative ids count as invalid.
        return id > 0L;
    }

    public boolean equals(BaseModel model) {
        if (this == model) return true;

        // Requires the exact same runtime class, so a Driver and a Vehicle with equal ids are not
        // equal.
        if (model == null || getClass() != model.getClass()) {
            return false;
        }

        return this.id == model.id;
    }

    @Override
    public boolean equals(Object obj) {
        // The hash check keeps this consistent with subclasses that hash by another field, such as
        // VehicleEvent, whose placeholders all share id -1.
        return obj instanceof BaseModel && hashCode() == obj.hashCode() && equals((BaseModel) obj);
    }

    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of the id, so ids 1 and 4294967297 share hash 1.
        return (int) (id);
    }
}
