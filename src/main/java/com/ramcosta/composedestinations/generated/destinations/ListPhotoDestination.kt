/*
 * Registers the list_photo screen as a destination without navigation arguments, and invoke
 * returns the object as its own Direction. Content resolves a PhotoViewModel from the dependencies
 * built for this scope before passing it to ListPhoto.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Generated list_photo destination.
 */
public object ListPhotoDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "list_photo"

  public override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    val dependencyContainer = buildDependencies()
    // require looks up the view model by its type in the container built on the line above.
    val photoViewModel = dependencyContainer.require<PhotoViewModel>()
    com.garbelio.mainTest.presenter.ui.photo_frame.ListPhoto(
        photoViewModel,
    )
  }

  public override fun toString(): String = "ListPhotoDestination"
}
