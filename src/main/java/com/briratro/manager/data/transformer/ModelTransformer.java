/*
 * Two-way mapping between a domain model and its database row, with both directions overloaded
 * under the name transform.
 */
package com.briratro.manager.data.transformer;

import com.briratro.manager.core.model.Model;
import com.briratro.managerapp.dao.DbObject;

public interface ModelTransformer<M extends Model, DB extends DbObject> {
    M transform(DB dbModel);
    DB transform(M model);
}
