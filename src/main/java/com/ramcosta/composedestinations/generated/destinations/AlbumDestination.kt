/*
 * Declares the "album" navigation destination as a singleton spec with an argument-free route. Its
 * content builds the scope's dependency container, takes a PhotoViewModel from it and passes that,
 * with the navigator, to Album.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.photo_frame.Album
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object AlbumDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "album"

  /**
   * There are no argument segments, so the full route equals baseRoute.
   */
  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    val dependencyContainer = buildDependencies()
    // Album gets destinationsNavigator so it can leave this screen, along with the view model
    // required from this container.
    Album(destinationsNavigator, dependencyContainer.require<PhotoViewModel>())
  }

  public operator fun invoke(): Direction = this

  public override fun toString(): String = "AlbumDestination"
}
