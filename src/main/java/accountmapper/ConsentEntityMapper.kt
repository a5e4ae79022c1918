/*
 * Copies the fields of a MyDataEntity into a MyDataModel, sending the screen-prefixed fields to
 * MyDataScreen and the modal-prefixed fields to MyDataAppResetModal, with no value changed or
 * checked.
 */
package accountmapper

import account.model.MyDataAppResetModal
import account.model.MyDataModel
import account.model.MyDataScreen
import account.model2.MyDataEntity

class ConsentEntityMapper {
    /**
     * Maps a [MyDataEntity] to a [MyDataModel]
     */
    fun mapEntity(
        entity: MyDataEntity
    ) = MyDataModel(
        myDataScreen = entity.run {
            MyDataScreen(
                description = screenDescription,
                imageURL = screenImageUrl,
                resetMyDataLabel = screenResetButtonLabel
            )
        },
        modal = entity.run {
            MyDataAppResetModal(
                header = modalHeader,
                description = modalDescription,
                cancelButtonLabel = modalCancelButtonLabel,
                resetButtonLabel = modalResetButtonLabel
            )
        }
    )
}
