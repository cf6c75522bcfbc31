package com.telmera.reportsmodule.data.transformer;

import com.telmera.reportsmodule.dao.DbObject;
import com.telmera.reportsmodule.model.core.Model;

/**
 * The two overloads differ only by argument type, so a bare null argument needs a cast to pick
 * one.
 */
public interface ModelTransformer<M extends Model, DB extends DbObject>{
    //Convert from db object to java object
    M transform(DB db);

    //Convert from java object to db object
    DB transform(M model);
}
